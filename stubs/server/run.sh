#!/usr/bin/env bash
# Runs the given command with the stand-in server (config file host and backend) up on
# 127.0.0.1:443. The JVM hosts file and trust store that point the app at it go to target/standin.
set -e
cd "$(dirname "$0")/../.."
dir=target/standin
rm -rf "$dir" && mkdir -p "$dir"
keytool -genkeypair -alias standin -keyalg RSA -validity 2 -dname CN=standin -ext SAN=dns:files.example,dns:api.service.example \
  -keystore "$dir/server.jks" -storetype JKS -storepass changeit -keypass changeit >/dev/null 2>&1
keytool -exportcert -alias standin -keystore "$dir/server.jks" -storepass changeit -file "$dir/standin.crt" >/dev/null 2>&1
keytool -importcert -noprompt -alias standin -file "$dir/standin.crt" -keystore "$dir/trust.jks" -storetype JKS -storepass changeit >/dev/null 2>&1
echo "127.0.0.1 localhost files.example api.service.example" > "$dir/hosts"
java stubs/server/StandInServer.java 443 "$dir/server.jks" changeit stubs/server > "$dir/server.log" 2>&1 &
trap "kill $!" EXIT
for i in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break; sleep 0.2; done
"$@"
