// Stand-in for the REST library's callback: a = failure, b = converted body of a 2xx answer.
package t7;

public interface d_2<T> {
    void a(b_2<T> call, Throwable t);

    void b(b_2<T> call, T body);
}
