/*
 * Read-only view of one decoded barcode. It gives the raw bytes and text, the display text, the
 * format and value type, the bounding box and corner points, and typed accessors for structured
 * contents.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface ScanResult {
    CalendarEvent getCalendarEvent();

    ContactInfo getContactInfo();

    Rect getBoundingBox();

    String getDisplayValue();

    DriverLicense getDriverLicense();

    int getValueType();

    int getFormat();

    UrlBookmark getUrl();

    Email getEmail();

    GeoPoint getGeoPoint();

    String getRawValue();

    byte[] getRawBytes();

    Point[] getCornerPoints();

    Phone getPhone();

    Sms getSms();

    WiFi getWifi();
}
