#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-test-resources). Writes target/webserver/ for the
# web-server stand-in (stubs/stubserver/WebServer.kt), which surefire's argLine hands to the tests:
#  - hosts: the web servers' host names mapped to one random address in 127.0.0.0/8, read with
#    -Djdk.net.hosts.file; the server binds port 443 of that address, so builds running at the
#    same time in other checkouts don't collide
#  - server.p12: the server's self-made key pair and certificate (SubjectAltName: every host name)
#  - trust.p12: the truststore holding that certificate (-Djavax.net.ssl.trustStore)
set -euo pipefail
OUT=${1:?basedir}/target/webserver; PASS=changeit
HOSTS="app.example api.acme.example balance.example backend.example config.example"
rm -rf "$OUT"; mkdir -p "$OUT"
echo "127.0.0.1 localhost
127.$((RANDOM % 254 + 1)).$((RANDOM % 256)).$((RANDOM % 254 + 1)) $HOSTS" > "$OUT/hosts"
san=$(printf 'dns:%s,' $HOSTS)
quiet() { local out; out=$("$@" 2>&1) || { echo "$out" >&2; return 1; }; }
quiet keytool -genkeypair -keystore "$OUT/server.p12" -storetype PKCS12 -storepass $PASS -alias server \
  -keyalg RSA -keysize 2048 -validity 3650 -dname CN=app.example -ext "san=${san%,}"
quiet keytool -exportcert -keystore "$OUT/server.p12" -storepass $PASS -alias server -file "$OUT/server.crt"
quiet keytool -importcert -noprompt -keystore "$OUT/trust.p12" -storetype PKCS12 -storepass $PASS \
  -alias server -file "$OUT/server.crt"
