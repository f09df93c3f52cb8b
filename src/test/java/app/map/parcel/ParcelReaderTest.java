package app.map.parcel;

import static app.map.parcel.LayoutWriter.decode;
import static app.map.parcel.LayoutWriter.field;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.ParcelReader;

/** The rules of the layout that every type rests on, through MapCreator. */
@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    @Test
    public void skipsUnknownFieldsAndKeepsTheLaterOfTwo() {
        LatLng point = (LatLng) decode(new MapCreator(9), parcel -> {
            field(parcel, 2, value -> value.writeDouble(1.5));
            field(parcel, 7, value -> value.writeString("not a field of LatLng"));
            field(parcel, 3, value -> value.writeDouble(2.5));
            field(parcel, 3, value -> value.writeDouble(-3.25));
        });
        assertEquals(1.5, point.latitude, 0);
        assertEquals(-3.25, point.longitude, 0);
    }

    @Test
    public void readsLongFormSizes() {
        byte[] data = new byte[70_000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        TileData tile = (TileData) decode(new MapCreator(0), parcel -> {
            field(parcel, 4, value -> value.writeByteArray(data));
            field(parcel, 2, value -> value.writeInt(256));
        });
        assertArrayEquals(data, tile.data);
        assertEquals(256, tile.width);
    }

    @Test
    public void throwsWhenTheFieldsRunPastTheObject() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(4 << 16);
        field(parcel, 2, value -> value.writeInt(256));
        parcel.setDataPosition(0);
        ParcelReader.ParseException thrown = assertThrows(ParcelReader.ParseException.class,
                () -> new MapCreator(0).createFromParcel(parcel));
        assertEquals("object should end at 8 but the fields end at 12", thrown.getMessage());
    }
}
