/*
 * Base for serializable messages whose type parameters tie each message to its own builder type.
 * Each message carries a non-null UnknownFieldSet and a size cache.
 */
package app.media;

import java.io.Serializable;

public abstract class Message<M extends Message<M, B>, B extends Message.Builder<M, B>> implements Serializable {
    public final transient UnknownFieldSet unknownFields;
    /**
     * This field is transient, so it reads 0 again after Java deserialization.
     */
    public transient int cachedSize = 0;

    public Message(UnknownFieldSet unknownFields) {
        if (unknownFields == null) {
            throw new NullPointerException("unknownFields == null");
        }
        this.unknownFields = unknownFields;
    }

    public abstract static class Builder<T extends Message<T, B>, B extends Builder<T, B>> {
    }

    public final UnknownFieldSet getUnknownFields() {
        // The unknownFields field is transient, so after Java deserialization it is null despite
        // the constructor check, and EMPTY is returned in that case.
        return unknownFields == null ? UnknownFieldSet.EMPTY : unknownFields;
    }
}
