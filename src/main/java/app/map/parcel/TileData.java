package app.map.parcel;

/** A map tile: its image bytes and its size in pixels. */
public final class TileData {
    public final byte[] data;
    public final int width;
    public final int height;

    public TileData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
