// Stand-in for the download manager library's SQL string helper (com.download.Utils.helper.SqlString):
// writes a value as it stands in an SQL text.
package com.download.Utils.helper;

public final class SqlString {

    private SqlString() {
    }

    public static String Int(int value) {
        return String.valueOf(value);
    }
}
