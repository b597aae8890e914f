#!/usr/bin/env python3
"""Dev-time helper (NOT run by the build): resolves the AndroidX/Compose/Hilt/Room dependency
closure the way Gradle would (highest version wins, family constraints from <dependencyManagement>
honoured, KMP root artifacts redirected to their -android/-jvm variant) by reading POMs from
Maven Central, and prints a flat list of <dependency> elements (each with the right <type> and a
*:* exclusion) to paste between the GENERATED markers in pom.xml.

usage: MAVEN_CENTRAL_URL=<Maven Central base URL> tools/gen-android-deps.py > deps.xml   (edit ROOTS below first)
"""
import os, re, sys, urllib.request, urllib.error, xml.etree.ElementTree as ET
from collections import defaultdict

CENTRAL = os.environ["MAVEN_CENTRAL_URL"].rstrip("/")
CACHE = os.path.expanduser("~/.cache/gen-android-deps")
# (group, artifact, version, scope)
ROOTS = [
    ("org.jetbrains.kotlin", "kotlin-stdlib", "2.3.21", "compile"),
    ("androidx.compose.ui", "ui-android", "1.12.1", "compile"),
    ("androidx.compose.ui", "ui-tooling-preview-android", "1.12.1", "compile"),
    ("androidx.compose.foundation", "foundation-android", "1.12.1", "compile"),
    ("androidx.compose.material3", "material3-android", "1.4.0", "compile"),
    ("androidx.compose.material", "material-icons-core-android", "1.7.8", "compile"),
    ("androidx.activity", "activity-compose", "1.13.0", "compile"),
    ("androidx.navigation", "navigation-compose-android", "2.10.0", "compile"),
    ("com.google.dagger", "hilt-android", "2.48.1", "compile"),
    ("com.google.dagger", "dagger", "2.60.1", "compile"),
    ("androidx.hilt", "hilt-navigation-compose", "1.3.0", "compile"),
    ("androidx.room", "room-runtime-android", "2.8.5", "compile"),
    ("androidx.room", "room-ktx", "2.8.5", "compile"),
    ("androidx.core", "core-ktx", "1.18.0", "compile"),
    ("androidx.compose.material", "material-ripple-android", "1.12.1", "compile"),
    ("com.squareup.retrofit2", "retrofit", "2.11.0", "compile"),
    ("com.squareup.retrofit2", "converter-gson", "2.11.0", "compile"),
    ("com.google.code.gson", "gson", "2.11.0", "compile"),
    ("org.jetbrains.kotlinx", "kotlinx-coroutines-android", "1.9.0", "compile"),
    ("com.google.firebase", "firebase-analytics", "22.1.0", "compile"),
    ("com.google.android.play", "review", "2.0.2", "compile"),
    ("com.google.android.play", "app-update", "2.1.0", "compile"),
    ("com.google.android.gms", "play-services-tasks", "18.2.0", "compile"),
    ("androidx.compose.ui", "ui-test-junit4-android", "1.12.1", "test"),
    ("androidx.test", "monitor", "1.8.0", "test"),
    ("androidx.test.espresso", "espresso-idling-resource", "3.7.0", "test"),
    ("androidx.test", "core", "1.7.0", "test"),
    ("androidx.test.ext", "junit", "1.3.0", "test"),
    ("androidx.test", "runner", "1.7.0", "test"),
    ("androidx.test.espresso", "espresso-core", "3.7.0", "test"),
    ("androidx.compose.ui", "ui-test-manifest", "1.12.1", "test"),
]
# artifacts never wanted on the class path (lint jars, Gradle-only things)
SKIP = re.compile(r"(-lint$|^listenablefuture$)")

def fetch(path):
    f = os.path.join(CACHE, path)
    if os.path.exists(f):
        return open(f, "rb").read() or None
    os.makedirs(os.path.dirname(f), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{CENTRAL}/{path}", timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code != 404: raise
        data = b""
    open(f, "wb").write(data)
    return data or None

def exists(g, a, v, ext):
    p = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    f = os.path.join(CACHE, p + ".exists")
    if os.path.exists(f): return open(f).read() == "1"
    req = urllib.request.Request(f"{CENTRAL}/{p}", method="HEAD")
    try: urllib.request.urlopen(req, timeout=60); ok = True
    except urllib.error.HTTPError: ok = False
    os.makedirs(os.path.dirname(f), exist_ok=True); open(f, "w").write("1" if ok else "0")
    return ok

NS = "{http://maven.apache.org/POM/4.0.0}"
def t(e, k):
    x = e.find(NS + k)
    return x.text.strip() if x is not None and x.text else None

POMS = {}
def pom(g, a, v):
    key = (g, a, v)
    if key in POMS: return POMS[key]
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if data is None:
        POMS[key] = None   # not on Central; fine if a higher version ends up selected
        return None
    root = ET.fromstring(data)
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    deps, cons = [], []
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            if t(d, "scope") == "import": continue
            cons.append((sub(t(d, "groupId")), t(d, "artifactId"), norm(sub(t(d, "version")))))
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true": continue
            ver = sub(t(d, "version"))
            if not ver: continue
            deps.append((sub(t(d, "groupId")), sub(t(d, "artifactId")), norm(ver)))
    POMS[key] = (t(root, "packaging") or "jar", deps, cons)
    return POMS[key]

def norm(v):
    if v is None: return None
    m = re.fullmatch(r"\[([^,\]]+)(,\s*\1)?\]", v)
    if m: return m.group(1)
    if v.startswith("[") or v.startswith("("):
        lo = v.strip("[]()").split(",")[0].strip()
        return lo
    return v

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", p).lower(), 1)
            out.append((rank - 1, 0, p))  # pre-release sorts below numbers
    return out

def resolve(roots):
    sel = {}
    while True:
        cand, cons = defaultdict(set), defaultdict(set)
        stack = []
        for g, a, v, _ in roots:
            cand[(g, a)].add(v); stack.append((g, a))
        visited = set()
        while stack:
            ga = stack.pop()
            if ga in visited: continue
            visited.add(ga)
            v = sel.get(ga) or max(cand[ga], key=vkey)
            p = pom(ga[0], ga[1], v)
            if p is None: continue
            _, deps, cs = p
            for dg, da, dv in deps:
                if SKIP.search(da): continue
                cand[(dg, da)].add(dv); stack.append((dg, da))
            for cg, ca, cv in cs:
                if cv: cons[(cg, ca)].add(cv)
        new = {ga: max(cand[ga] | cons.get(ga, set()), key=vkey) for ga in visited}
        if new == sel: return sel
        sel = new

def main():
    main_roots = [r for r in ROOTS if r[3] != "test"]
    sel_main = resolve(main_roots)
    sel_all = resolve(ROOTS)
    for ga, v in sel_main.items():
        if sel_all[ga] != v:
            print(f"<!-- WARNING {ga}: main {v} vs test {sel_all[ga]} -->")
    out = []
    for (g, a), v in sorted(sel_all.items()):
        if pom(g, a, v) is None:
            sys.exit(f"selected version has no POM on Central: {g}:{a}:{v}")
        packaging, deps, _ = pom(g, a, v)
        if packaging == "pom": continue
        # KMP root (e.g. androidx.compose.runtime:runtime): only a metadata jar; its -android/-jvm dep is the real one
        if any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _ in deps): continue
        if exists(g, a, v, "aar"): typ = "aar"
        elif exists(g, a, v, "jar"): typ = "jar"
        else:
            print(f"<!-- WARNING no artifact for {g}:{a}:{v} -->"); continue
        scope = "" if (g, a) in sel_main else "<scope>test</scope>"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   + (f"<type>{typ}</type>" if typ != "jar" else "") + scope
                   + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    print("\n".join(out))
    print(f"<!-- {len(out)} artifacts, {sum('<type>aar' in o for o in out)} AARs -->")

main()
