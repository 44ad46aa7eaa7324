package app.functional;

public interface BinaryFunction extends q3.b_2 {
    Object invoke(Object p1, Object p2);
}
