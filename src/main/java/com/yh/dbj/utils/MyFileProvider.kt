/*
 * Inherits all FileProvider behavior unchanged under a separate class name.
 */
package com.yh.dbj.utils

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider()
