// Stand-in for the REST library's @Body (parameter: request body).
package v7;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.PARAMETER)
public @interface a_2 {}
