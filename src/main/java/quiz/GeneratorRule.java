/*
 * Statement kinds the generator chooses among, each listed option equally likely.
 */
package quiz;

enum GeneratorRule {
	ForLoop,
	WhileLoop,
	DoWhileLoop, 
	IfStatement, 
	IfElse,
	Declare,
	Assign,
	PlusEquals,
	MinusEquals,
	TimesEquals,
	DivideEquals,
	ModuloEquals,
	ReturnStatement
}
