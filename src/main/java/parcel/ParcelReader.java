package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the tagged-field layout. A field is an int header, then its value: the header's low 16
 * bits are the field id and its high 16 bits the size of the value in bytes, or 0xFFFF when the
 * size follows as the next int. An object starts with a header of the same form whose size covers
 * all of its fields. For values that may be null, size 0 stands for null.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Thrown when an object's fields do not end where its header says. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message) {
            super(message);
        }
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int size = readSize(parcel.readInt(), parcel);
        return parcel.dataPosition() + size;
    }

    public static int readInt(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return readInt(header, parcel) != 0;
    }

    public static float readFloat(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readFloat();
    }

    public static double readDouble(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readDouble();
    }

    public static Integer readIntegerObject(int header, Parcel parcel) {
        return readSized(header, parcel, Parcel::readInt);
    }

    public static Float readFloatObject(int header, Parcel parcel) {
        return readSized(header, parcel, Parcel::readFloat);
    }

    public static String readString(int header, Parcel parcel) {
        return readSized(header, parcel, Parcel::readString);
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return readSized(header, parcel, Parcel::createByteArray);
    }

    public static IBinder readBinder(int header, Parcel parcel) {
        return readSized(header, parcel, Parcel::readStrongBinder);
    }

    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        return readSized(header, parcel, Parcel::createStringArrayList);
    }

    /** Reads a nested object in its creator's own layout. */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(header, parcel, creator::createFromParcel);
    }

    /** Reads a list in Parcel's typed-list layout, each element by the creator. */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(header, parcel, source -> source.createTypedArrayList(creator));
    }

    public static void skipField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("object should end at " + end + " but the fields end at " + parcel.dataPosition());
        }
    }

    /** The size of the value behind the header, read from the next int in the long form. */
    private static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads a value that may be null, then moves to the end of its field. */
    private static <T> T readSized(int header, Parcel parcel, Function<Parcel, T> reader) {
        int size = readSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
