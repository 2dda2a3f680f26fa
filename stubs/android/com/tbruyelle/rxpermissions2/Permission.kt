// Stand-in for RxPermissions (not served by any registry): one permission and whether it was granted.
package com.tbruyelle.rxpermissions2

class Permission(val name: String, val granted: Boolean)
