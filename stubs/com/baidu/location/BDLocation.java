package com.baidu.location;

/** Stand-in for Baidu's location SDK: one position fix (latitude, longitude, city). */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres: a fix from the setting is exact. */
    public float getRadius() {
        return 0f;
    }

    public String getCity() {
        return city;
    }
}
