package app.provider;

import ln.i_2;

/**
 * Implementers must supply both getStorage and the inherited getSession.
 */
public interface StorageProvider extends SessionProvider {
    i_2 getStorage();
}
