package app.functional;

public interface Supplier extends q3.b_2 {
    Object get();
}
