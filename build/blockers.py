#!/usr/bin/env python3
"""Lists the app files with javac errors that lie in the dependency web of the start chain (or of the roots given,
as paths under com/valnovo/zzgfamily without .java), and the symbols missing there, most needed first. One such
error keeps the whole web on the pom's LEFT-OUT list. Run `mvn -B -q generate-sources` first."""
import os, re, subprocess, sys, collections
os.chdir(subprocess.run(["git","rev-parse","--show-toplevel"],capture_output=True,text=True).stdout.strip())
SRC = "src/main/java/"
SKIP = re.compile(r"(^|/)R(\$[^/]*)?(\.2)?\.java$|\.2\.java$")
files = [os.path.join(d,f) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(".java") and not SKIP.search(os.path.join(d,f))]
bypkg = collections.defaultdict(dict); byfq = {}
for f in files:
    rel = f[len(SRC):-5]; pkg, name = rel.rsplit("/",1)
    bypkg[pkg][name] = f; byfq[rel.replace("/",".")] = f
deps = {}
for f in files:
    s = open(f, encoding="utf-8", errors="replace").read()
    pkg = f[len(SRC):].rsplit("/",1)[0]
    d = set()
    for imp in re.findall(r"^import\s+(?:static\s+)?([\w.]+)", s, re.M):
        while imp and imp not in byfq and "." in imp: imp = imp.rsplit(".",1)[0]
        if imp in byfq: d.add(byfq[imp])
    toks = set(re.findall(r"\b([A-Z]\w*)\b", s))
    for t in toks:
        if t in bypkg[pkg]: d.add(bypkg[pkg][t])
    for fq in re.findall(r"\bcom\.valnovo\.zzgfamily(?:\.\w+)+", s):
        while fq not in byfq and fq.count(".")>2: fq = fq.rsplit(".",1)[0]
        if fq in byfq: d.add(byfq[fq])
    deps[f] = d
roots = sys.argv[1:] or ["CrashApplication","activity/FirstActivity","activity/MainActivity","activity/UserLoginActivity"]
seen = set(); stack = [SRC+"com/valnovo/zzgfamily/"+r+".java" for r in roots]
while stack:
    f = stack.pop()
    if f in seen or f not in deps: continue
    seen.add(f); stack.extend(deps[f])
cpfile = "/tmp/zzg-cp.txt"
subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cpfile, "-Dmdep.includeScope=compile"], check=True)
cp = open(cpfile).read().strip()+":target/classes"
extra = [os.path.join(d,f) for root in ("stubs/android","target/generated-sources/r") for d,_,fs in os.walk(root) for f in fs if f.endswith(".java")]
open("/tmp/blk-args","w").write("\n".join(files+extra))
r = subprocess.run(["javac","-proc:none","-nowarn","-implicit:none","-Xmaxerrs","1000000","-encoding","UTF-8","-cp",cp,"-d","/tmp/blk-out","@/tmp/blk-args"],capture_output=True,text=True)
errs = collections.Counter(re.findall(r"^(src/main/java/[^:]+\.java):\d+: error", r.stderr, re.M))
syms = collections.Counter()
for m in re.finditer(r"^(src/main/java/[^:]+\.java):\d+: error: cannot find symbol\n.*\n.*\n\s*symbol:\s*(.*)", r.stderr, re.M):
    if m.group(1) in seen: syms[m.group(2)] += 1
inside = {f:c for f,c in errs.items() if f in seen}
print(f"closure of {roots}: {len(seen)} files; {len(inside)} of them have errors ({sum(inside.values())} errors); whole tree: {len(errs)} files")
for f,c in sorted(inside.items(), key=lambda x:-x[1]): print(f"{c:5d} {f[len(SRC):]}")
print("--- missing symbols inside the closure:")
for s,c in syms.most_common(): print(f"{c:5d} {s}")
