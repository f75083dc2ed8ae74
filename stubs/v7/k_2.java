// Stand-in for the REST library's @Headers (method: "Name: value" headers).
package v7;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface k_2 { String[] value(); }
