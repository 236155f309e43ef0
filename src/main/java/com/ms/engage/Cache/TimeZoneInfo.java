package com.ms.engage.Cache;

/**
 * A time zone as the pickers list it: its display name, its id, the id the server knows it by,
 * and its offset text, kept exactly as given.
 */
public class TimeZoneInfo {

    private final String name;
    private final String value;
    private final String time_zone_server;
    private final String offset;

    public TimeZoneInfo(String name, String value, String time_zone_server, String offset) {
        this.name = name;
        this.value = value;
        this.time_zone_server = time_zone_server;
        this.offset = offset;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getTime_zone_server() {
        return time_zone_server;
    }

    public String getOffset() {
        return offset;
    }
}
