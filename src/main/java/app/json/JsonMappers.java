package app.json;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class JsonMappers {

    /** The mapper that cached documents are read and written with. */
    public static final ObjectMapper MAPPER = new ObjectMapper();

    // Hide the constructor
    private JsonMappers() {}
}
