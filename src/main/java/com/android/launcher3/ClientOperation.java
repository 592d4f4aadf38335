/*
 * Operation run against a service client that completes the given task.
 */
package com.android.launcher3;

/** A call made on a service client that completes the given task. */
public interface ClientOperation {
    void accept(ServiceApi.Client client, TaskCompletion completion);
}
