// Stand-in for the REST library's @GET (method).
package v7;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface f {}
