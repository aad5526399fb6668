/*
 * Stand-in for the IntelliJ Platform's DateFormatUtil: "Today 14:05" or "2024-05-01 14:05", local time.
 */
package com.intellij.util.text;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    public static String formatPrettyDateTime(long time) {
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
        String clock = at.format(DateTimeFormatter.ofPattern("HH:mm"));
        // Uses a fixed 24-hour HH:mm clock and an ISO date, not the platform's locale-aware
        // formats.
        return (at.toLocalDate().equals(LocalDate.now()) ? "Today" : at.toLocalDate().toString()) + " " + clock;
    }
}
