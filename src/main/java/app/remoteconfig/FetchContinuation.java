/*
 * Continuation that runs a remote-config fetch after the installation ID and auth-token tasks.
 * then ignores its task argument and fails with a ConfigClientException wrapping the exception of
 * the first unsuccessful task. Otherwise it passes the ID, token, fetch time and custom attributes
 * to config.a and returns the response as a completed or chained task.
 */
package app.remoteconfig;

import configapi.ConfigClientException;
import configapi.ConfigException;
import installations.InstallationTokenResult;
import lambdas.IndexedLambda;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import java.util.Date;
import java.util.Map;

public final class FetchContinuation implements SuccessContinuation {
    public final com.google.firebase.remoteconfig.internal.b_2 config;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final Map customAttributes;

    public FetchContinuation(com.google.firebase.remoteconfig.internal.b_2 config, Task installationIdTask, Task authTokenTask, Date fetchTime, Map customAttributes) {
        this.config = config;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customAttributes = customAttributes;
    }

    @Override
    public final Object then(Task task) {
        Date fetchTime = this.fetchTime;
        Map customAttributes = this.customAttributes;
        com.google.firebase.remoteconfig.internal.b_2 config = this.config;
        Task installationIdTask = this.installationIdTask;
        ConfigClientException failure;
        // The ID task is checked first, so if both failed only its exception is reported.
        if (!installationIdTask.isSuccessful()) {
            failure = new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException());
        } else {
            Task authTokenTask = this.authTokenTask;
            if (authTokenTask.isSuccessful()) {
                String installationId = (String) installationIdTask.getResult();
                // Results are read only after both success checks, and only the token string is
                // taken from the token result.
                String authToken = ((InstallationTokenResult) authTokenTask.getResult()).getToken();
                try {
                    // A ConfigException from the fetch is caught below and returned as a failed
                    // task rather than thrown to the caller.
                    com.google.firebase.remoteconfig.internal.b_2.a_2 response = config.a(installationId, authToken, fetchTime, customAttributes);
                    // Only a response with status 0 is written to the cache before the task completes
                    return response.a != 0 ? Tasks.forResult(response) : config.e.d(response.b).onSuccessTask(config.c_3, new IndexedLambda(6, response));
                } catch (ConfigException e) {
                    return Tasks.forException(e);
                }
            }
            // Reached only when the ID task succeeded but the token task did not.
            failure = new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException());
        }
        return Tasks.forException(failure);
    }
}
