#!/usr/bin/env python3
"""Grows left-out.txt until the build compiles: runs `mvn compile`, puts every source file under
src/main/java that kotlinc or javac reports an error in on the list (reason: its first error), and repeats.
Usage (from the project's root): python3 build-tools/leftout.py [max rounds]"""
import re, subprocess, sys
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
LIST = ROOT / 'left-out.txt'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)?:?\s*(.*)$')

def read_list():
    out = {}
    if LIST.exists():
        for line in LIST.read_text().splitlines():
            if line.strip():
                path, _, reason = line.partition(' # ')
                out[path.strip()] = reason.strip()
    return out

def main():
    rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 20
    for r in range(rounds):
        res = subprocess.run(['mvn', '-B', '-ntp', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        if res.returncode == 0:
            print('compiles'); return
        found = {}
        for line in res.stdout.splitlines():
            m = ERR.match(line)
            if not m:
                continue
            p = m.group(1)
            for pre in (str(ROOT / 'target/src-in') + '/',):
                if p.startswith(pre):
                    rel = 'src/main/java/' + p[len(pre):]
                    found.setdefault(rel, m.group(4)[:160].replace('\n', ' '))
        if not found:
            print(res.stdout[-4000:]); sys.exit(1)
        lst = read_list()
        for k, v in found.items():
            lst.setdefault(k, v or 'does not compile')
        LIST.write_text(''.join(f'{k} # {v}\n' for k, v in sorted(lst.items())))
        print(f'round {r}: {len(found)} files added, {len(lst)} listed', flush=True)
    sys.exit(1)

if __name__ == '__main__':
    main()
