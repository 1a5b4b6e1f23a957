// Stand-in for the JetpackMvvm fork's LoadState: a list's load status and its message.
package me.hgj.jetpackmvvm.callback.state

data class LoadState(val status: Int, val message: String = "")
