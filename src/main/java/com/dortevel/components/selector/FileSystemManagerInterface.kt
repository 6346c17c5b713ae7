/*
 * Contract for saving the file at a URL under the given name.
 */
package com.dortevel.components.selector

interface FileSystemManagerInterface {
    fun downloadFile(url : String, name : String)
}
