package app.map.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

/** Writes the tagged-field layout that MapCreator reads, for the tests and the example. */
final class LayoutWriter {
    private LayoutWriter() {
    }

    /** Writes one field: a header with the id and the size of what value writes, then the value. */
    static void field(Parcel parcel, int id, Consumer<Parcel> value) {
        int start = parcel.dataPosition();
        parcel.writeInt(id);
        value.accept(parcel);
        int size = parcel.dataPosition() - start - 4;
        if (size < 0xFFFF) {
            int next = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(size << 16 | id);
            parcel.setDataPosition(next);
        } else {
            // The long form puts the size in the int after the header, so the value moves on.
            parcel.setDataPosition(start);
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
            value.accept(parcel);
        }
    }

    /** Writes one object: a header whose size covers all the fields. */
    static void object(Parcel parcel, Consumer<Parcel> fields) {
        field(parcel, 0x4F45, fields);
    }

    static void objectField(Parcel parcel, int id, Consumer<Parcel> fields) {
        field(parcel, id, value -> object(value, fields));
    }

    /** Writes a field that holds objects in Parcel's typed-list layout. */
    @SafeVarargs
    static void listField(Parcel parcel, int id, Consumer<Parcel>... objects) {
        field(parcel, id, value -> {
            value.writeInt(objects.length);
            for (Consumer<Parcel> fields : objects) {
                value.writeInt(1);
                object(value, fields);
            }
        });
    }

    static void latLngField(Parcel parcel, int id, double latitude, double longitude) {
        objectField(parcel, id, value -> {
            field(value, 2, v -> v.writeDouble(latitude));
            field(value, 3, v -> v.writeDouble(longitude));
        });
    }

    /** Writes one object and reads it back with the creator, which must read it to its end. */
    static Object decode(Parcelable.Creator<?> creator, Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        object(parcel, fields);
        parcel.setDataPosition(0);
        Object decoded = creator.createFromParcel(parcel);
        if (parcel.dataPosition() != parcel.dataSize()) {
            throw new AssertionError("read to " + parcel.dataPosition() + " of " + parcel.dataSize());
        }
        parcel.recycle();
        return decoded;
    }
}
