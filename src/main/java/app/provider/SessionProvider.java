package app.provider;

import an.c;

/**
 * Implementers expose one an.c session, and StorageProvider builds on this contract.
 */
public interface SessionProvider {
    c getSession();
}
