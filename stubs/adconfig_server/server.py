#!/usr/bin/env python3
# Replacement for the ad-config server the app asks at launch (LauncherActivity:
# api/queryConfigByKey?key=K). Standard library only; listens on 127.0.0.1.
#
#   python3 stubs/adconfig_server/server.py CONFIG.json [PORT]
#
# CONFIG.json maps each key to the object answered for it (the fields AdConfigModel reads:
# code, msg, obj (string -> string), vacation, closeAd). A key the file does not hold is
# answered {"code": 0, "msg": ...}. The file is read on every request, so edits apply at once.
# Point the app here with -Dbearing.baseUrl=http://127.0.0.1:PORT/m/

import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PATHS = ("/m/api/queryConfigByKey", "/api/queryConfigByKey")
DEFAULT_PORT = 8080


class Handler(BaseHTTPRequestHandler):
    config_path = None

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path not in PATHS:
            self.send_json(404, {"code": 0, "msg": "not found"})
            return
        key = parse_qs(url.query).get("key", [None])[0]
        with open(self.config_path, encoding="utf-8") as f:
            config = json.load(f)
        if key in config:
            self.send_json(200, config[key])
        else:
            self.send_json(200, {"code": 0, "msg": "no config for key"})

    def send_json(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    if len(sys.argv) not in (2, 3):
        sys.exit("usage: server.py CONFIG.json [PORT]")
    Handler.config_path = sys.argv[1]
    # Fail at start on a missing or malformed file rather than on the first request.
    with open(Handler.config_path, encoding="utf-8") as f:
        json.load(f)
    port = int(sys.argv[2]) if len(sys.argv) == 3 else DEFAULT_PORT
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("ad-config server on http://127.0.0.1:%d/m/" % server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
