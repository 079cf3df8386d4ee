package app.provider;

import org.koin.core.Koin;

/**
 * Implementers expose one Koin session, and StorageProvider builds on this contract.
 */
public interface SessionProvider {
    Koin getSession();
}
