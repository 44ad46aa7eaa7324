package app.functional;

public interface TernaryFunction extends q3.b_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
