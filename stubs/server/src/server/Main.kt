// Stand-in for the app's backend (not a defect): runs one StubServer on the port given as the first
// argument (default 8765) and blocks.
package server

fun main(args: Array<String>) {
    val s = StubServer().start(args.firstOrNull()?.toIntOrNull() ?: 8765)
    println("Stub server on ${s.baseUrl}")
    Thread.currentThread().join()
}
