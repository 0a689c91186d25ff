#!/bin/bash
# Build helper of the server stand-in: makes its self-signed certificate with keytool, one SAN entry
# for each host name in the hosts file, into a PKCS12 key store (the server's) and a trust store
# (given to the client JVM with -Djavax.net.ssl.trustStore). Nothing here is committed; it is
# remade when missing or older than the hosts file.
# usage: make-keys.sh <hosts file> <key store> <trust store> <password>
set -euo pipefail
hosts=$1 keystore=$2 truststore=$3 pass=$4
if [ -s "$keystore" ] && [ -s "$truststore" ] && [ "$keystore" -nt "$hosts" ]; then exit 0; fi
san=$(sed 's/#.*//' "$hosts" | awk 'NF>1 {for (i=2;i<=NF;i++) printf "%sdns:%s", (n++ ? "," : ""), $i}')
mkdir -p "$(dirname "$keystore")" "$(dirname "$truststore")"
rm -f "$keystore" "$truststore" "$keystore.cer"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=server stand-in" \
  -ext "SAN=$san" -storetype PKCS12 -keystore "$keystore" -storepass "$pass" -keypass "$pass" -noprompt
keytool -exportcert -alias standin -keystore "$keystore" -storepass "$pass" -file "$keystore.cer"
keytool -importcert -alias standin -file "$keystore.cer" -storetype PKCS12 -keystore "$truststore" \
  -storepass "$pass" -noprompt
rm -f "$keystore.cer"
