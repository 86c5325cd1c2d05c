#!/usr/bin/env python3
"""Finds the source files that do not compile yet and writes them into pom.xml's LEFT-OUT list.

It compiles every file of src/main/java (less R and the .2 pieces) with stubs/android and the generated R,
drops each file that javac reports an error in, and repeats until the rest compiles. Run `mvn generate-sources`
first; `--keep` leaves the present list as a floor (files in it stay out)."""
import os, re, subprocess, sys, tempfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
cpfile = os.path.join(tempfile.gettempdir(), "zzg-cp.txt")
subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cpfile,
                "-Dmdep.includeScope=compile"], check=True)
cp = open(cpfile).read().strip() + ":target/classes"
SKIP = re.compile(r"(^|/)R(\$[^/]*)?(\.2)?\.java$|\.2\.java$")
main = sorted(os.path.join(d, f)[len("src/main/java/"):] for d, _, fs in os.walk("src/main/java") for f in fs
              if f.endswith(".java") and not SKIP.search(os.path.join(d, f)))
extra = [os.path.join(d, f) for root in ("stubs/android", "target/generated-sources/r")
         for d, _, fs in os.walk(root) for f in fs if f.endswith(".java")]
# Classes of the app's own files compiled earlier must not stand in for a file that fails now.
for f in main:
    base = os.path.join("target/classes", f[:-5])
    d, n = os.path.split(base)
    if os.path.isdir(d):
        for c in os.listdir(d):
            if c == n + ".class" or c.startswith(n + "$"):
                os.remove(os.path.join(d, c))
pom = open("pom.xml").read()
begin, end = "<!-- BEGIN LEFT-OUT -->", "<!-- END LEFT-OUT -->"
# Maven's interpolation eats "$$" in the pom, so each "$" stands there as the wildcard "?".
old = [re.sub(r"\?", "$", e) for e in re.findall(r"<exclude>([^<]+)</exclude>", pom[pom.index(begin):pom.index(end)])]
out = set(old) if "--keep" in sys.argv else set()
out_dir = tempfile.mkdtemp()
while True:
    files = [f for f in main if f not in out]
    with open(os.path.join(out_dir, "args"), "w") as a:
        a.write("\n".join(["src/main/java/" + f for f in files] + extra))
    r = subprocess.run(["javac", "-proc:none", "-nowarn", "-implicit:none", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                        "-cp", cp, "-d", out_dir, "@" + os.path.join(out_dir, "args")], capture_output=True, text=True)
    bad = {m[len("src/main/java/"):] for m in re.findall(r"^(src/main/java/[^:]+\.java):\d+: error", r.stderr, re.M)}
    others = set(re.findall(r"^((?:stubs|target)/[^:]+\.java):\d+: error", r.stderr, re.M))
    if others:
        sys.exit("errors outside the app's files:\n" + "\n".join(sorted(others)) + "\n" + r.stderr[-3000:])
    print(f"{len(files)} files, {len(bad)} with errors", flush=True)
    if not bad:
        if r.returncode:
            sys.exit(r.stderr[-3000:])
        break
    out |= bad
lines = "".join(f"            <exclude>{f.replace('$', '?')}</exclude>\n" for f in sorted(out))
pom = pom[:pom.index(begin) + len(begin)] + "\n" + lines + "            " + pom[pom.index(end):]
open("pom.xml", "w").write(pom)
print(f"left out: {len(out)} of {len(main)}")
