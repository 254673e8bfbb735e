// Stand-in for the push SDK's tag.
package com.igexin.sdk.aidl;

public class Tag {
}
