#!/usr/bin/env python3
"""Stand-in for the familydetails API that rest.ApiInterface calls; the real server can't be had here.

POST /familydetails (under any base path), query parameters only, as Retrofit sends them:
  ID=n alone        answers {"data": [the stored records whose Id is n]}
  no parameters     answers {"data": [every stored record]}
  other parameters  stores them as a new record (with the next Id and a Created_At unless given)
                    and answers {"data": [that record]}
The keys are the JSON names that Bean.Datum reads. Records live in memory, loaded at start from
familydetails.json beside this file.

Usage: python3 stubs/familydetails_server.py [port]   (127.0.0.1, port 8080 unless given)
"""
import json
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "familydetails.json")) as f:
    RECORDS = json.load(f)


def answer(query):
    if list(query) == ["ID"]:
        return [r for r in RECORDS if r["Id"] == query["ID"]]
    if not query:
        return RECORDS
    record = dict(query)
    record.setdefault("Id", str(max((int(r["Id"]) for r in RECORDS), default=0) + 1))
    record.setdefault("Created_At", time.strftime("%Y-%m-%d %H:%M:%S"))
    RECORDS.append(record)
    return [record]


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        url = urlsplit(self.path)
        self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if not url.path.rstrip("/").endswith("/familydetails"):
            self.send_error(404)
            return
        body = json.dumps({"data": answer(dict(parse_qsl(url.query, keep_blank_values=True)))}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"familydetails stand-in on http://127.0.0.1:{port}/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
