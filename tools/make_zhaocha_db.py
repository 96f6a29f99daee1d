#!/usr/bin/env python3
"""Writes src/main/assets/zhaocha.db: table timudetail(content, answer) with 3700 numbered
placeholder rows (no question bank ships with the code). Deterministic; rerun to rebuild."""
import os
import sqlite3

ROWS = 3700
HERE = os.path.dirname(os.path.abspath(__file__))
DB_PATH = os.path.join(HERE, "..", "src", "main", "assets", "zhaocha.db")


def main():
    if os.path.exists(DB_PATH):
        os.remove(DB_PATH)
    conn = sqlite3.connect(DB_PATH)
    conn.execute("CREATE TABLE timudetail (content TEXT, answer TEXT)")
    conn.executemany(
        "INSERT INTO timudetail (content, answer) VALUES (?, ?)",
        (("第%d题：这是第%d道题目。" % (n, n), "答案%d" % n) for n in range(1, ROWS + 1)),
    )
    conn.commit()
    conn.close()


if __name__ == "__main__":
    main()
