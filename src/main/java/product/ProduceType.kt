package product

/** A product's kind as the integral mall's tabs filter it: a real (shipped) good or a virtual one (a card). */
enum class ProduceType(val type: Int) {
    REAL(0),
    VIRTUAL(1),
}
