#!/usr/bin/env bash
# Starts the app under Robolectric as Android would (App, then SplashActivity from the launcher
# intent) against the backend stand-in, prints each screen it reaches and saves a screenshot of it
# under target/screens/, and walks a new user through sign-up and log-in to the main screen.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
exec mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
