package runners

/** Runs the tasks handed to it (DispatchTask's kind 2; see DelegatingHandler). */
interface TaskRunner {
    fun runTask(task: Any)
}
