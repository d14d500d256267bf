#!/usr/bin/env python3
# Copies a res folder, turning each data-binding layout (<layout> root) into a plain layout: the <data>
# part is dropped and the <layout>'s namespace declarations move to the view root, as the data-binding
# compiler does before aapt. Usage: unwrap_layouts.py <res> <out>
import os, shutil, sys
from xml.dom import minidom
src, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(src, out)
for d in os.listdir(out):
    if not d.startswith("layout"):
        continue
    for name in os.listdir(os.path.join(out, d)):
        path = os.path.join(out, d, name)
        doc = minidom.parse(path)
        top = doc.documentElement
        if top.tagName != "layout":
            continue
        view = next(n for n in top.childNodes if n.nodeType == n.ELEMENT_NODE and n.tagName != "data")
        for k, v in top.attributes.items():
            if k.startswith("xmlns") and not view.hasAttribute(k):
                view.setAttribute(k, v)
        with open(path, "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + view.toxml())
