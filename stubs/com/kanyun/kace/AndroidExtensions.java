// Stand-in for the kace runtime (not served): the interface that screens implement by delegation.
package com.kanyun.kace;

public interface AndroidExtensions extends AndroidExtensionsBase {
}
