#!/bin/bash
# A stand-in for a GSM modem, not part of JalraDor: stubs/FakeModem.java behind a
# pseudo-terminal linked at LINK, for example /tmp/ttyJAL0.
# usage: stubs/modem.sh LINK [FakeModem options]
link="$1"
shift
here="$(cd "$(dirname "$0")" && pwd)"
args="$*"
# socat reads a comma as the end of the address: escape those of the options
exec socat PTY,link="$link",raw,echo=0 EXEC:"java $here/FakeModem.java ${args//,/\\,}"
