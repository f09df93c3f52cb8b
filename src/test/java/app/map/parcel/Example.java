/*
 * Builds two objects by hand in the tagged-field layout, decodes them with MapCreator types 9 and
 * 6, and prints what comes back. decode also throws unless the creator reads exactly to the end of
 * what was written.
 */
package app.map.parcel;

import static app.map.parcel.LayoutWriter.decode;
import static app.map.parcel.LayoutWriter.field;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: writes a LatLng and a TextStyle in the layout and reads them back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void readBack() {
        // Each double takes 8 bytes, so the header is the size 8 over the id: field 2 gets
        // 0x00080002.
        LatLng point = (LatLng) decode(new MapCreator(9), parcel -> {
            field(parcel, 2, value -> value.writeDouble(48.8584));
            field(parcel, 3, value -> value.writeDouble(2.2945));
        });
        System.out.println("LatLng: latitude " + point.latitude + ", longitude " + point.longitude);

        // No field 3 is written, so the icon is expected to print as null.
        TextStyle style = (TextStyle) decode(new MapCreator(6), parcel -> {
            field(parcel, 2, value -> value.writeString("Tower"));
            field(parcel, 4, value -> value.writeInt(0xFFFFFF00));
            field(parcel, 5, value -> value.writeInt(0xFF000000));
        });
        // %08X shows each colour as eight hex digits, so 0xFFFFFF00 prints as FFFFFF00.
        System.out.printf("TextStyle: text %s, fill colour %08X, text colour %08X, icon %s%n",
                style.text, style.fillColor, style.textColor, style.icon);
    }
}
