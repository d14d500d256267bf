package com.brivodor.everyday

import amapsearch.AmapSearchServer
import com.sun.net.httpserver.HttpsServer
import java.io.File

/** One replacement AMap search server for the whole test run, where the hosts file sends the SDK (127.0.0.1:443). */
object SearchServer {
    /**
     * Starts on first access and stays up for the run. The stub path is relative to the working
     * directory.
     */
    val server: HttpsServer by lazy { AmapSearchServer.start(File("../stubs/amapsearch"), "127.0.0.1", 443) }
}
