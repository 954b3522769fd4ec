package com.lorrarex.shiquyingyu.buy;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Times in the server's form (yyyy-MM-dd HH:mm:ss), counted from now. */
final class BuyTimes {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BuyTimes() {
    }

    static String now() {
        return inDays(0);
    }

    static String inDays(int days) {
        return LocalDateTime.now().plusDays(days).format(FORMAT);
    }
}
