// Stand-in for the mediation SDK's protection marker (not served): a plain annotation.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
public @interface JProtect {
}
