package app.map.parcel;

/** The id of a map's style. */
public final class MapId {
    public final String id;

    public MapId(String id) {
        this.id = id;
    }
}
