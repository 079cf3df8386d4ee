/*
 * Lets an implementer hand out a Scope on request through getProvider.
 */
package callbacks;

import scope.Scope;

public interface ResultProvider {
    Scope getProvider();
}
