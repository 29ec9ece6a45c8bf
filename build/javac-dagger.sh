#!/usr/bin/env bash
# javac for the main compile (maven-compiler-plugin forks it). It also names the Kotlin @Module
# classes listed by build/dagger_modules.py: kotlinc compiled them before javac runs, so
# dagger-compiler would see them only on the class path and write no factories for them.
target=$(cd "$(dirname "$0")/../target" && pwd)
[ "$1" = "-version" ] && exec javac "$@"
exec javac "$@" "@$target/dagger-modules.txt"
