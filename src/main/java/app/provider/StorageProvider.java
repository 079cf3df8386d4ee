/*
 * Adds a getStorage Scope accessor to the Koin session contract.
 */
package app.provider;

import org.koin.core.scope.Scope;

public interface StorageProvider extends SessionProvider {
    Scope getStorage();
}
