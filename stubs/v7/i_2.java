// Stand-in for the REST library's @Header (parameter: header value).
package v7;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.PARAMETER)
public @interface i_2 { String value(); }
