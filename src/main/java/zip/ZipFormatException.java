package zip;

import java.io.IOException;

public final class ZipFormatException extends IOException {

    /**
     * Creates an exception with the given detail message.
     *
     * @param message the detail message for this exception
     * @param getData not used
     */
    public ZipFormatException(String message, int getData) {
        // The int argument is ignored; only the message is kept.
        super(message);
    }


    /**
     * Creates an exception that wraps the given cause.
     *
     * @param e the cause of this exception
     */
    public ZipFormatException(Exception e) {
        super(e);
    }


    public ZipFormatException(IOException e) {
        // Any IOException given here is reported as missing zip headers, with the original kept as
        // the cause.
        super("Zip headers not found. Probably not a" + " zip file or a corrupted zip file", e);
    }
}
